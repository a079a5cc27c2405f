/*
 * Holds a raw HashMap in a Serializable class; its entries must be serializable too.
 */
package com.bridetor.hebei.ui.movie;

import java.io.Serializable;
import java.util.HashMap;

public final class SerializableMap implements Serializable {
	HashMap map;
}
