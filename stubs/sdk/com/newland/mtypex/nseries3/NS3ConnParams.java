// Stand-in for the Newland ME SDK (not served by any registry): N-series connection parameters.
package com.newland.mtypex.nseries3;

public class NS3ConnParams {
}
