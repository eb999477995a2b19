package com.dordador.aarti.ganesh;

import android.app.Application;

/**
 * The application object that the manifest names. PlayActivity keeps it as its app state.
 */
public class AppCstVar extends Application {
}
