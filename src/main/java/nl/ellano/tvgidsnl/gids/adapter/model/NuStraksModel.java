/*
 * Cell model holding a Channel and a Day, both given to the constructor. Either one can be swapped
 * later through its setter, so one instance can be reused for another channel or day.
 */
package nl.ellano.tvgidsnl.gids.adapter.model;

import nl.ellano.tvgidsnl.data.model.Channel;
import nl.ellano.tvgidsnl.data.model.Day;

public class NuStraksModel extends BaseCellModel {

    private Channel channel;
    private Day day;

    public NuStraksModel(Channel channel, Day day) {
        this.channel = channel;
        this.day = day;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public Day getDay() {
        return day;
    }

    public void setDay(Day day) {
        this.day = day;
    }
}
