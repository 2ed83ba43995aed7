/*
 * Cell model wrapping one Channel. It is fixed at construction because there is no setter, and
 * getChannel returns that same instance.
 */
package nl.ellano.tvgidsnl.home.adapter.model;

import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

public class HighlightChannelModel extends BaseCellModel {
    private Channel channel;

    public HighlightChannelModel(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }
}
