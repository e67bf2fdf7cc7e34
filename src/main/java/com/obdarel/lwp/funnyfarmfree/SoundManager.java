/*
 * Keeps one static name-to-Sound registry shared by all callers; a name must be registered with
 * setSound before playSound or stopSound uses it.
 */
package com.obdarel.lwp.funnyfarmfree;

import java.util.HashMap;

import org.andengine.audio.sound.Sound;

public class SoundManager {


   static HashMap<String, Sound> mSounds = new HashMap<String, Sound>();

   public static void setSound( String name, Sound sound ){
       // Registering a name again replaces the earlier Sound.
       mSounds.put( name, sound );
   }

    public static void playSound( String name ){
        // An unknown name throws IllegalStateException instead of being silently ignored.
        if (mSounds.containsKey( name ))
            mSounds.get( name ).play();
        else
            throw new IllegalStateException("No sound matches with : " + name);
    }

    public static void stopSound( String name ){
        if (mSounds.containsKey( name ))
            mSounds.get( name ).stop();
        else
            throw new IllegalStateException("No sound matches with : " + name);
   }
}
