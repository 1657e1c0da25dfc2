package de.peldavan.HomeDroid.Utils;

import android.content.Context;
import android.speech.SpeechRecognizer;

public class Util {

    /**
     * Whether the device offers speech recognition.
     */
    public static boolean isSpeechSupported(Context c) {
        return SpeechRecognizer.isRecognitionAvailable(c);
    }
}
