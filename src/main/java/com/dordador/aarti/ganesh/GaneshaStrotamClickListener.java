/*
 * Shows the ganeshastrotam title and text in a dialog when tapped.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class GaneshaStrotamClickListener extends TextClickListener {

    GaneshaStrotamClickListener(Activity activity) {
        super(activity, R.string.ganeshastrotam_title, R.string.ganeshastrotam_text);
    }
}
