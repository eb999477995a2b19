/*
 * Shows the chalisa title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class ChalisaClickListener extends TextClickListener {

    ChalisaClickListener(Activity activity) {
        super(activity, R.string.chalisa_title, R.string.chalisa_text);
    }
}
