/*
 * Maps values linearly from one span onto another, so 0..100 onto 0..200 gives scale 2 and
 * doIt(25) returns 50.
 */
package com.renvirel.sdaconsole.utilities.gui;

public class LinearMap {
	float oldBot,
		   newBot,
		   scale;

	public LinearMap(float oldBot_, float oldTop, float newBot_, float newTop) {
		setParms(oldBot_, oldTop, newBot_, newTop);
	}
    
	final public void setParms(float oldBot_, float oldTop, float newBot_, float newTop) {
		oldBot = oldBot_;
		newBot = newBot_;
		// Equal old bounds divide by zero, giving an infinite or NaN float scale rather than an
		// exception.
		scale  = (newTop - newBot_) / (oldTop - oldBot_);
	}

    public float doIt(float input) {
    	return (input - oldBot) * scale + newBot;
	}
    
    public String toString() {
    	return "LinearMap["+oldBot+","+newBot+","+scale+"]";
    }
}
