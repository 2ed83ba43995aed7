package nl.ellano.tvgidsnl.gids.adapter.model;

import nl.ellano.tvgidsnl.data.model.Channel;

/**
 * Cell model for one channel: a logo in the guide's channel strip or a row in the channel
 * selection. Selected marks the channel that the guide shows.
 */
public class ChannelModel extends BaseCellModel {

    private Channel channel;
    private boolean selected;

    public ChannelModel(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
