/*
 * Shows the gvandana title and text in a dialog on tap.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class GvandanaClickListener extends TextClickListener {

    GvandanaClickListener(Activity activity) {
        super(activity, R.string.gvandana_title, R.string.gvandana_text);
    }
}
