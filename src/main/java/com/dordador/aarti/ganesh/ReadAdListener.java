/*
 * Adds nothing to IntroAdListener; errors are logged and loads ignored.
 */
package com.dordador.aarti.ganesh;

import android.app.Activity;

/**
 * Banner events of the reading screen, handled as the landing screen's are.
 */
class ReadAdListener extends IntroAdListener {

    ReadAdListener(Activity activity) {
        super(activity);
    }
}
