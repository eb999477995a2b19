/*
 * Shows the astkam title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class AstkamClickListener extends TextClickListener {

    AstkamClickListener(Activity activity) {
        super(activity, R.string.astkam_title, R.string.astkam_text);
    }
}
