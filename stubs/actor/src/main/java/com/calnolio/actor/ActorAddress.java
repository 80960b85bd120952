// Stand-in for the maker's framework type com.calnolio.actor.ActorAddress.
package com.calnolio.actor;

/**
 * Where an actor is found: its name and, for an actor on a remote stage, that stage's alias.
 */
public record ActorAddress(String name, String remoteStageAlias) {

    public static ActorAddress of(String name) {
        return new ActorAddress(name, null);
    }

    public ActorAddress withRemoteStageAlias(String alias) {
        return new ActorAddress(name, alias);
    }
}
