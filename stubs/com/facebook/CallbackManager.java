// Stand-in for the Facebook Android SDK's CallbackManager (com.facebook.android:facebook-core), not the real
// library: it hands an activity result with a registered request code to the callback registered for it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    final class Factory {
        public static CallbackManager create() {
            return new Registry();
        }
    }

    final class Registry implements CallbackManager {
        private final Map<Integer, ResultHandler> handlers = new HashMap<>();

        public void registerCallback(int requestCode, ResultHandler handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler handler = handlers.get(requestCode);
            if (handler == null) {
                return false;
            }
            handler.onActivityResult(resultCode, data);
            return true;
        }
    }
}
