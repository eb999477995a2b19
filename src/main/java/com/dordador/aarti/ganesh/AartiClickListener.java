/*
 * Shows the aarti title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class AartiClickListener extends TextClickListener {

    AartiClickListener(Activity activity) {
        super(activity, R.string.aarti_title, R.string.aarti_text);
    }
}
