// Stand-in for comScore's Configuration (com.comscore:android-analytics), not the real library (see Analytics).
package com.comscore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Configuration {
    final List<PublisherConfiguration> clients = new CopyOnWriteArrayList<>();

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }
}
