/*
 * Reacts to a broadcast by reading the IsAlarm flag and the Alarmindex value from shared
 * preferences and, only when the flag is set, opening a screen for the chosen entry. Index 0, and
 * any index outside 1 to 5, opens VandanaActivity. Indices 1 to 5 each name a fixed mp3 file.
 * PlayChalisaActivity is started with that name as the fileN extra only when the file exists in
 * the app's private profile directory and is at least as long as the matching fileSizes entry;
 * otherwise VandanaActivity opens. With the flag unset, which is also the default, nothing
 * happens.
 */
package com.dordador.aarti.ganesh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;

public class ScheduleBroadcastReceiver extends BroadcastReceiver {

    /**
     * Minimum byte lengths indexed by alarmIndex; index 0 is never read here, since that case
     * opens VandanaActivity directly.
     */
    private String[] fileSizes = {"1662120", "2178576", "3195720", "1796472",
            "1331640", "1155816"};
    /**
     * Scratch fields overwritten by each file branch; their values are not read across calls.
     */
    private String fileName = "";
    private int expectedSize = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences pref = context.getSharedPreferences(
                StartActivity.prefsName, Context.MODE_WORLD_READABLE);
        boolean isAlarm = pref.getBoolean("IsAlarm", false);
        // Defaults to 0, which opens VandanaActivity, when no index was saved.
        int alarmIndex = pref.getInt("Alarmindex", 0);

        if (isAlarm) {

            if (alarmIndex == 0) {

                Intent intent1 = new Intent(context, VandanaActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
                // activity; every start in this method sets it.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else if (alarmIndex == 1) {

                fileName = "ganeshashtakam.mp3";
                // For index 1 this parses fileSizes[1], 2178576 bytes.
                expectedSize = Integer.parseInt(fileSizes[alarmIndex]);
                ContextWrapper contextWrapper = new ContextWrapper(context);
                // This is the same private profile directory that PlayChalisaActivity reads the
                // file from.
                File directory = contextWrapper.getDir("profile",
                        Context.MODE_PRIVATE);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                File myFilePath = new File(directory, fileName);
                // The length check rejects a partial file: a 2,000,000-byte ganeshashtakam.mp3 is
                // below 2178576, so VandanaActivity opens instead. A longer file passes, since the
                // test is greater than or equal.
                if (myFilePath.exists() && myFilePath.length() >= expectedSize) {
                    Intent intent1 = new Intent(context,
                            PlayChalisaActivity.class);
                    // PlayChalisaActivity reads this fileN extra as the name of the file to play.
                    intent1.putExtra("fileN", fileName);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context,
                            VandanaActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else if (alarmIndex == 2) {

                // Index 2 follows the same steps with its own file name and the 3195720-byte
                // threshold.
                fileName = "ganeshachalisa.mp3";
                expectedSize = Integer.parseInt(fileSizes[alarmIndex]);

                ContextWrapper contextWrapper = new ContextWrapper(context);
                File directory = contextWrapper.getDir("profile",
                        Context.MODE_PRIVATE);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                File myFilePath = new File(directory, fileName);
                if (myFilePath.exists() && myFilePath.length() >= expectedSize) {
                    Intent intent1 = new Intent(context,
                            PlayChalisaActivity.class);
                    intent1.putExtra("fileN", fileName);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context,
                            VandanaActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else if (alarmIndex == 3) {

                // Index 3 makes the same check against fileSizes[3], 1796472 bytes.
                fileName = "ganeshavandan.mp3";
                expectedSize = Integer.parseInt(fileSizes[alarmIndex]);

                ContextWrapper contextWrapper = new ContextWrapper(context);
                File directory = contextWrapper.getDir("profile",
                        Context.MODE_PRIVATE);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                File myFilePath = new File(directory, fileName);
                if (myFilePath.exists() && myFilePath.length() >= expectedSize) {
                    Intent intent1 = new Intent(context,
                            PlayChalisaActivity.class);
                    intent1.putExtra("fileN", fileName);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context,
                            VandanaActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else if (alarmIndex == 4) {

                // Index 4 makes the same check against 1331640 bytes.
                fileName = "jaidevjaidev.mp3";
                expectedSize = Integer.parseInt(fileSizes[alarmIndex]);

                ContextWrapper contextWrapper = new ContextWrapper(context);
                File directory = contextWrapper.getDir("profile",
                        Context.MODE_PRIVATE);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                File myFilePath = new File(directory, fileName);
                if (myFilePath.exists() && myFilePath.length() >= expectedSize) {
                    Intent intent1 = new Intent(context,
                            PlayChalisaActivity.class);
                    intent1.putExtra("fileN", fileName);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context,
                            VandanaActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else if (alarmIndex == 5) {

                // Index 5 makes the same check against 1155816 bytes, the last entry of fileSizes.
                fileName = "ganpatistotram.mp3";
                expectedSize = Integer.parseInt(fileSizes[alarmIndex]);

                ContextWrapper contextWrapper = new ContextWrapper(context);
                File directory = contextWrapper.getDir("profile",
                        Context.MODE_PRIVATE);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                File myFilePath = new File(directory, fileName);
                if (myFilePath.exists() && myFilePath.length() >= expectedSize) {
                    Intent intent1 = new Intent(context,
                            PlayChalisaActivity.class);
                    intent1.putExtra("fileN", fileName);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(context,
                            VandanaActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else {
                // Indices above 5 or below 0 fall back to VandanaActivity, so an out-of-range
                // value never reaches fileSizes.
                Intent intent1 = new Intent(context, VandanaActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        }
    }

}
