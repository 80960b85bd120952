// Stand-in for the maker's framework type com.calnolio.fi_api.FiCoActorApi.
package com.calnolio.fi_api;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.api.ActorApi;

/**
 * The API of the FI Co services.
 */
public interface FiCoActorApi extends ActorApi {

    ActorAddress ADDRESS = ActorAddress.of("fiCo");
}
