/*
 * Stand-in for the native storage library "storelibirjni": the same shim as
 * storelibjni.c, for the methods of plugins.StorelibIRPlugin.
 */
#define PLUGIN StorelibIRPlugin
#define LIBRARY "storelibirjni"
#include "storelibjni.c"
