package nl.ellano.tvgidsnl.mijngids.adapter.model;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The settings row that opens the channel selection.
 */
public class ChannelsModel extends BaseCellModel {
}
