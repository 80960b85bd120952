/*
 * Declares asynchronous access to one assistant model: reading it and replacing it, each returning
 * a Promise that completes later.
 */
package com.calnolio.fi_app_integration.access;

import com.calnolio.actor.async.Promise;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;

@EnhancedBySuperJava
public interface AssistantModelAccess {
	<T extends Beamable> Promise<T> getAssistantModel();

	<T extends Beamable> Promise<Void> setAssistantModel(T model);
}
