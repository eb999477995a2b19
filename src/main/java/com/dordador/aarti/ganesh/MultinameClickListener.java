/*
 * Shows the multiname title and text in a dialog when tapped.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

class MultinameClickListener extends TextClickListener {

    MultinameClickListener(Activity activity) {
        super(activity, R.string.multiname_title, R.string.multiname_text);
    }
}
