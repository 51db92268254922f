/*
 * Thin static wrappers around Android notification-channel, audio-focus and telephony calls, plus
 * a file-tree walk; each method makes a single platform call and no state is shared. Channels and
 * focus-request builders created here are meant to be passed back into the configuring methods.
 * walkDirectory rethrows the checked IOException without declaring it.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class DownloadSystemHelper {

    public static void queryBypassDnd(NotificationChannel notificationChannel){
        notificationChannel.canBypassDnd();
    }

    public static void enableBypassDnd(NotificationChannel notificationChannel){
        notificationChannel.setBypassDnd(true);
    }

    public static NotificationChannel createDownloaderChannel(){
        // Id and name are fixed, so every call yields a channel with the same id at default
        // importance.
        return new NotificationChannel("111111", "channel_appdownloader",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setPrivateLockscreenVisibility(NotificationChannel notificationChannel){
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static NotificationChannel createChannel(int importance, String channelId){
        // Only id and importance vary per call; the display name is constant.
        return new NotificationChannel(channelId, "com.luck.picture.lib", importance);
    }

    public static AudioFocusRequest.Builder createFocusRequestBuilder(){
        // Transient gain asks for temporary focus, so other audio is expected to resume
        // afterwards.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder disableDelayedFocusGain(AudioFocusRequest.Builder builder){
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static String getPrimaryImei(TelephonyManager telephonyManager){
        // Index 0 selects the first SIM slot.
        return telephonyManager.getImei(0);
    }

    public static void setBlueLightColor(NotificationChannel channel){
        channel.setLightColor(Color.BLUE);
    }

    public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest afr){
        audioManager.abandonAudioFocusRequest(afr);
    }

    public static void walkDirectory(Path start, Set<FileVisitOption> options, FileVisitor visitor){
        try {
            // A maxDepth of 1 visits start and its direct entries only, never deeper
            // subdirectories.
            Files.walkFileTree(start, options, 1, visitor);
        } catch (IOException e) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this branch ends here.
            throw sneakyThrow(e);
        }
    }

    public static String getSecondaryImei(TelephonyManager telephonyManager){
        // Index 1 selects the second SIM slot.
        return telephonyManager.getImei(1);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at runtime and the original checked exception
        // propagates unchanged.
        throw (T) thrown;
    }

}
