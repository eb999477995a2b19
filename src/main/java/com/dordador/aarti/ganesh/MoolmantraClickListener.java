/*
 * Shows the moolmantra title and text in a dialog when tapped.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class MoolmantraClickListener extends TextClickListener {

    MoolmantraClickListener(Activity activity) {
        super(activity, R.string.moolmantra_title, R.string.moolmantra_text);
    }
}
