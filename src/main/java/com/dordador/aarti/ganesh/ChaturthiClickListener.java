/*
 * Shows the chaturthi title and text in a dialog when tapped.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class ChaturthiClickListener extends TextClickListener {

    ChaturthiClickListener(Activity activity) {
        super(activity, R.string.chaturthi_title, R.string.chaturthi_text);
    }
}
