// Stand-in for the StartApp SDK's Ad: the ad that a load hands to its AdEventListener.
package com.startapp.android.publish;

public class Ad {
}
