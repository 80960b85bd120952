// Stand-in for the maker's framework type com.calnolio.actor.api.ActorApi.
package com.calnolio.actor.api;

import com.calnolio.actor.ActorAddress;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * An API through which an actor is called.
 */
public interface ActorApi {

    /** One proxy per address and API type, made by the factory the first time. */
    static ActorApi getOrCreateApi(ActorAddress address, Class<? extends ActorApi> type, Function<ActorAddress, ? extends ActorApi> factory) {
        return Proxies.PROXIES.computeIfAbsent(List.of(address, type), key -> factory.apply(address));
    }
}

final class Proxies {

    static final Map<List<Object>, ActorApi> PROXIES = new ConcurrentHashMap<>();

    private Proxies() {
    }
}
