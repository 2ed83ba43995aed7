/*
 * Reports page views to ComScore. onApplicationCreated starts a background lookup of the
 * advertising ID, registers the publisher configuration and starts the Analytics module. setView
 * then sends a labelled view event, but only when the event type, screen or date differs from the
 * previous call, which is kept in static fields. The hashed ID lands in the static idfa field when
 * the background task finishes, so views sent before that carry its initial empty value.
 */
package nl.ellano.tvgidsnl.analytics;

import android.app.Application;
import android.os.AsyncTask;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.android.id.IdHelperAndroid;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import nl.ellano.tvgidsnl.data.NetworkManager;

import timber.log.Timber;

public class ComScoreUtil {

	private static EventType lastType;
	private static Screens lastScreen;
	private static String lastDate;
	
	public static String idfa = "";
	
	public static void onApplicationCreated(Application application) {
		// Runs asynchronously, so the configuration below does not wait for the ID.
		getIdfa(application);
		Map<String,String> publisherConfig = new HashMap<>();
		publisherConfig.put("ns_site", "total");
		publisherConfig.put("nb_01","Example Publisher");
		publisherConfig.put("nb_02","Example Media Group");
		publisherConfig.put("nb_11","app");
		publisherConfig.put("nb_12","brand.example");

		PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
				.publisherId("YOUR_COMSCORE_PUBLISHER_ID")
				.startLabels(publisherConfig)
				.httpRedirectCaching(false)
				.build();
		Analytics.getConfiguration().addClient(publisherConfiguration);

		// now start the Analytics module
		Analytics.start(application);
	}

	/**
	 * Without a genre, the nmo_03 and nmo_04 labels are left out of the event.
	 */
	public static void setView(EventType type, Screens screen, String date) {
		setView(type, screen, null, date);
	}
	
	public static void setView(EventType type, Screens screen, String genre, String date) {
		// Genre is not part of this check, so a call that differs from the last one only by genre
		// sends nothing. The date comparison ignores case, and type, screen and date must be
		// non-null.
		if (!type.equals(lastType) || !screen.equals(lastScreen) || !date.equalsIgnoreCase(lastDate)) {
			
			lastType = type;
			lastScreen = screen;
			lastDate = date;
			
			Timber.d("ComScore - Event: " + type + " Screen: " + screen + " date: " + date + " genre: " + genre);

			HashMap<String, String> map = new HashMap<>();
			map.put(ComKey.FIRST_PUB_DATE.value, date);
			map.put(ComKey.PAID_CONTENT_FLAG.value, "n.v.t.");
			map.put(ComKey.PAID_USER_FLAG.value, "N");
			// Login state is read from NetworkManager when the event is sent, and it is reported
			// twice: as Y/N here and as 1/0 under nmo_10.
			if(NetworkManager.get().isLoggedIn()){
				map.put(ComKey.USER_LOGIN_FLAG.value, "Y");
			}else{
				map.put(ComKey.USER_LOGIN_FLAG.value, "N");
			}
			map.put(ComKey.MEDIA_BRAND.value, "brand.example");
			map.put(ComKey.SECUNDAIR_MEDIA_BRAND.value, "n.v.t.");
			map.put(ComKey.GENRE.value, screen.key);
			map.put(ComKey.EVENT_TYPE.value, type.value);
			map.put(ComKey.MEDIA_TYPE.value, "general");
			map.put(ComKey.FIRST_EDITION_DATE.value, "n.v.t.");
			map.put("ns_site", "total");
			map.put("nb_01","Example Publisher");
			map.put("nb_02","Example Media Group");
			map.put("nb_11","app");
			map.put("nb_12","brand.example");
			// Set to 1 only for the home screen, otherwise 0.
			map.put("nmo_02", screen.equals(Screens.HOME)?"1":"0");

			map.put("nmo_10",  !NetworkManager.get().isLoggedIn()?"0":"1");

			map.put("nb_idfa",  idfa);

			// Each genre lookup returns null only for a null genre, so both labels are added
			// together or not at all.
			if (nmoForGenre(genre) != null) {
				map.put("nmo_03", nmoForGenre(genre));
			}
			if (iabForGenre(genre) != null) {
				map.put("nmo_04", iabForGenre(genre));
			}

			Analytics.notifyViewEvent(map);
		}
	}

	/**
	 * Queries Google Play services for the advertising ID off the main thread. Any lookup failure
	 * is printed and leaves adInfo null, and the resulting NullPointerException is caught, so idfa
	 * keeps its previous value. On success, idfa holds the first 16 characters of the ID's MD5
	 * from IdHelperAndroid.
	 */
	private static void getIdfa(final Application application){
		new AsyncTask<Void, Void, String>(){
			@Override
			protected String doInBackground(Void... params){
				AdvertisingIdClient.Info adInfo = null;
				try {
					adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
				} catch (GooglePlayServicesNotAvailableException e) {
					e.printStackTrace();
				} catch (GooglePlayServicesRepairableException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					idfa = IdHelperAndroid.md5(adInfo.getId()).substring(0, 16);
				} catch(NullPointerException e) {
					e.printStackTrace();
				}
				return null;
			}
			@Override
			protected void onPostExecute(String result) {

			}
		}.execute();

	}

	/**
	 * Three named genres get their own codes, and any other non-null genre falls back to the
	 * general code; for example, "Comedy" gives "1305".
	 */
	private static String nmoForGenre(String genre) {
		if (genre != null) {
			switch (genre) {
				case "Film": return "1301,1305";
				case "Serie/Soap": return "1303,1305";
				case "Sport": return "2700,1305";
			}
			return "1305"; //general
		} else {
			return null;
		}
	}

	/**
	 * Uses the same scheme as nmoForGenre with a larger table. Several informational genres share
	 * one code, and an unlisted genre such as "Reizen" gets the general "640".
	 */
	private static String iabForGenre(String genre) {
		if (genre != null) {
			switch (genre) {
				case "Film": return "324";
				case "Animatie": return "641";
				case "Comedy": return "646";
				case "Documentaire": return "643";
				case "Sport": return "644";
				case "Informatief": return "648";
				case "Nieuws/actualiteiten": return "648";
				case "Wetenschap": return "648";
				case "Jeugd": return "645";
				case "Muziek": return "650";
				case "Misdaad": return "647";
				case "Serie/Soap": return "642";
			}
			return "640"; //general
		} else {
			return null;
		}
	}

	/**
	 * The key text is what setView sends as the genre label under nb_27.
	 */
	public enum Screens {
		HOME("Home"),
		NOW_AND_NEXT("Tv-gids NU & Straks"),
		TV_GIDS("Tv-gids zenders"),
		STREAMING("Streaming gids"),
		UITGELICHT_TELEVISIE("Uitgelicht televisie"),
		UITGELICHT_ONDEMAND("Uitgelicht ondemand"),
		FILMS_ON_TV("Films op tv"),
		SERIES_ON_TV("Series op tv"),
		TV_NEWS("Tv nieuws"),
		ONDEMAND_FILMS("Ondemand films"),
		ONDEMAND_SERIES("Ondemand series"),
		ALL_FILMS("Alle films"),
		ALL_SERIES("Alle series"),
		MIJNGIDS("Mijn gids"),
		LIJST("Lijst"),
		COLLECTION("Collectie");
		
	    public String key;
	    Screens(String key) {
	        this.key = key;
	    }
	}

	public enum EventType {
		ARTICLE("article"),
		INDEX("index"),
		HOME("home");

		private final String value;

		EventType(String value) {
			this.value = value;
		}
	}

	/**
	 * Each constant carries the label key that setView uses in the event map.
	 */
	public enum ComKey {

		FIRST_PUB_DATE("nb_21"), PAID_CONTENT_FLAG("nb_22"), PAID_USER_FLAG("nb_23"), USER_LOGIN_FLAG("nb_24"),
		MEDIA_BRAND("nb_25"), SECUNDAIR_MEDIA_BRAND("nb_26"), GENRE("nb_27"), EVENT_TYPE("nb_28"),
		MEDIA_TYPE("nb_29"), FIRST_EDITION_DATE("nb_30");

		private String value;

		ComKey (String value) {
			this.value = value;
		}
	}
}
