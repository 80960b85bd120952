// Stand-in for the maker's framework: what holds actors and workers, such as a Stage.
package com.calnolio.actor.underthehood;

import com.calnolio.actor.Actor;
import com.calnolio.actor.ActorAddress;

public interface ActorHost {

    /** The actor at that address, or null. */
    Actor actorAt(ActorAddress address);

    /** The worker for that API class id, or null. */
    Actor workerFor(ClassId classId);
}
