/*
 * Handles SignalR asset messages. Each message is cast to a JSON string, parsed with Gson into an
 * AuctionAsset, and its id and flag status are pushed to the client's listener through updateAsset
 * before the asset is logged; both action values run these same steps.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.microsoft.signalr.Action1;
import com.rentalia.ui.auction.SignalRClient;
import com.rentalia.ui.pdp.model.AuctionAsset;

public final class SignalRAssetListener implements Action1 {
    
    public final SignalRClient client;
    
    /**
     * Only 0 and every other value are told apart, and both branches do the same work.
     */
    public final int action;

    public SignalRAssetListener(SignalRClient client, int action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public final void invoke(Object message) {
        switch (this.action) {
            case 0: {
                String json = (String) message;
                // Dereferences client before the try, so a null client throws from invoke rather
                // than being caught below; the String cast likewise throws outside the try for a
                // non-String message.
                this.client.getClass();
                try {
                    AuctionAsset asset = new Gson().fromJson(json, AuctionAsset.class);
                    this.client.listener.updateAsset(asset.getAssetId(), asset.isFlagStatus());
                    Log.d("AuctionAsset", asset.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                String json = (String) message;
                this.client.getClass();
                try {
                    AuctionAsset asset = new Gson().fromJson(json, AuctionAsset.class);
                    this.client.listener.updateAsset(asset.getAssetId(), asset.isFlagStatus());
                    Log.d("AuctionAsset", asset.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
