/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.daldalio.mustafa_alotbah.syrianarabicdict;

class Notific {

}
