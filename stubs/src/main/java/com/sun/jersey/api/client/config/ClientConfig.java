// Stand-in for the REST client library's client configuration: the provider classes a client uses.
package com.sun.jersey.api.client.config;

import java.util.Set;

public interface ClientConfig
{
    /**
     * @return the live set of provider classes (message body readers and writers) to register.
     */
    Set<Class<?>> getClasses();
}
