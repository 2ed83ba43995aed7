package nl.ellano.tvgidsnl.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

import nl.ellano.tvgidsnl.EllaNoApplication;
import nl.ellano.tvgidsnl.data.NetworkManager;
import nl.ellano.tvgidsnl.data.ServiceError;
import nl.ellano.tvgidsnl.data.model.User;
import nl.ellano.tvgidsnl.helper.Preferences;

public class FcmHelper
{
    private static final String ALL_TOPIC = "all";
    private static final String ANDROID_TOPIC = "android";
    private static final String POPULAR_TOPIC = "populair";

    /**
     * Each call is fire and forget. The task returned by Firebase is not observed, so a failed
     * subscribe or unsubscribe goes unnoticed here.
     */
    private static void subscribeToTopic(String topic)
    {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    private static void unsubscribeToTopic(String topic)
    {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    /**
     * Popular ends up subscribed in every case except one: a logged-in user with a stored User
     * whose popular option is off. Only that case unsubscribes.
     */
    public static void manageSubscriptions()
    {
        //All devices get the all topic
        subscribeToTopic(ALL_TOPIC);
        subscribeToTopic(ANDROID_TOPIC);

        //If the user has not yet logged in, subscribe to the popular topic
        if(!NetworkManager.get().isLoggedIn())
        {
            subscribeToTopic(POPULAR_TOPIC);
        }
        else
        {
            //For logged in users, we get the selection from the user object
            User user = Preferences.getUser();

            if(user != null)
            {
                if(user.isReceivePushPopular())
                {
                    //Populair is selected for this user, subscribe to it
                    subscribeToTopic(POPULAR_TOPIC);
                }
                else
                {
                    //Populair is deselected for this user, unsubscribe
                    unsubscribeToTopic(POPULAR_TOPIC);
                }
            }
            else
            {
                //The user is not available. We do not know the user's selection so we assume a default of subscription
                subscribeToTopic(POPULAR_TOPIC);
            }
        }
    }

    /**
     * Copies the local push preferences and the current Firebase token onto the stored user and
     * sends that user to the server. When logged out or with no stored user, nothing is sent, and
     * a non-null callback gets an unknown error.
     */
    public static void updateUserPushSettings(NetworkManager.ServiceCallback<Void> callback)
    {
        if(NetworkManager.get().isLoggedIn() && Preferences.getUser() != null)
        {
            User user = Preferences.getUser();
            user.setReceivePushPopular(Preferences.showPopularPush());
            user.setReceivePushSaved(Preferences.showSavedPush());
            user.setReceiveRecommendedPush(Preferences.showRecomendedPush());
            user.setPushToken(EllaNoApplication.Companion.getInstance().getFireBaseToken());
            user.setAlertTime(Preferences.getPushAlertTime());
            NetworkManager.get().updateUser(user, callback);
        }
        else
        {
            if(callback != null)
                callback.onError(ServiceError.unknownError());
        }
    }
}
