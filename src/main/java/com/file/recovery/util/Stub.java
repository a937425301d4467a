/*
 * Declares an empty package-private class, Stub, with no members.
 */
package com.file.recovery.util;

class Stub {
}
