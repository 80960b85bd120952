// Stand-in for the maker's framework type com.calnolio.fi_api.FiBasisActorApi.
package com.calnolio.fi_api;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.Avatar;
import com.calnolio.actor.api.ActorApi;
import com.calnolio.document.locale.LanguageTag;

/**
 * The API of the FI Basis services.
 */
public interface FiBasisActorApi extends ActorApi {

    ActorAddress ADDRESS = ActorAddress.of("fiBasis");

    /** The avatar property that holds the user's language. */
    static Avatar.Property<LanguageTag> languageProperty() {
        return new Avatar.Property<>("fiBasis.language");
    }
}
