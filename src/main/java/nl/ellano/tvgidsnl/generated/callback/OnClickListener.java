/*
 * Turns a view click into a call on one shared Listener. It passes the fixed source id given at
 * construction, so a single listener can tell which view fired.
 */
package nl.ellano.tvgidsnl.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener  {

    // callback listener interface class
    public interface Listener {
        public void _internalCallbackOnClick(
         int sourceId ,
         android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
    }
}
