// Stand-in for the REST client library's multivalued map of query parameters.
package com.sun.jersey.core.util;

import javax.ws.rs.core.MultivaluedHashMap;

public class MultivaluedMapImpl extends MultivaluedHashMap<String, String>
{
}
