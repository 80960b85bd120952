// Stand-in for the maker's framework type com.calnolio.actor.worker.WorkerApi.
package com.calnolio.actor.worker;

import com.calnolio.actor.api.ActorApi;

/**
 * An actor API that a worker, found by the API's class id, implements.
 */
public interface WorkerApi extends ActorApi {
}
