/*
 * Stand-in for the native library "CIMPlugin", which talks to CIM object
 * managers on remote hosts. Neither the library nor such hosts can be had
 * here: this shim only hands each native method of plugins.CIMPlugin to the
 * Java stand-in stubs.CIMStandIn, which does the work.
 */
#include <jni.h>

static jclass standIn(JNIEnv *env) {
    return (*env)->FindClass(env, "stubs/CIMStandIn");
}

static jmethodID method(JNIEnv *env, jclass c, const char *name, const char *sig) {
    return c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;
}

static jobjectArray callArray(JNIEnv *env, const char *name) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, name, "()[Ljava/lang/Object;");
    return m ? (jobjectArray) (*env)->CallStaticObjectMethod(env, c, m) : NULL;
}

static jint callInt(JNIEnv *env, const char *name, jbyteArray buffer) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, name, "([B)I");
    return m ? (*env)->CallStaticIntMethod(env, c, m, buffer) : -1;
}

static void indications(JNIEnv *env, jboolean on) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "indications", "(Z)V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m, on);
}

JNIEXPORT jboolean JNICALL Java_plugins_CIMPlugin_initCIMPlugin(JNIEnv *env, jobject self) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "init", "()Z");
    return m ? (*env)->CallStaticBooleanMethod(env, c, m) : JNI_FALSE;
}

JNIEXPORT jobjectArray JNICALL Java_plugins_CIMPlugin_discoverCIMOMs(JNIEnv *env, jobject self) {
    return callArray(env, "discover");
}

JNIEXPORT jobjectArray JNICALL Java_plugins_CIMPlugin_getControllerNames(JNIEnv *env, jobject self) {
    return callArray(env, "controllerNames");
}

JNIEXPORT jint JNICALL Java_plugins_CIMPlugin_authenticateUser(JNIEnv *env, jobject self, jbyteArray buffer) {
    return callInt(env, "authenticate", buffer);
}

JNIEXPORT jint JNICALL Java_plugins_CIMPlugin_checkHeartBeat(JNIEnv *env, jobject self, jbyteArray buffer) {
    return callInt(env, "heartBeat", buffer);
}

JNIEXPORT void JNICALL Java_plugins_CIMPlugin_processSLPassthroughCommand(JNIEnv *env, jobject self, jbyteArray buffer) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "passThrough", "([B)V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m, buffer);
}

JNIEXPORT void JNICALL Java_plugins_CIMPlugin_startIndicationListener(JNIEnv *env, jobject self) {
    indications(env, JNI_TRUE);
}

JNIEXPORT void JNICALL Java_plugins_CIMPlugin_stopIndicationListener(JNIEnv *env, jobject self) {
    indications(env, JNI_FALSE);
}

JNIEXPORT void JNICALL Java_plugins_CIMPlugin_startCallbackThread(JNIEnv *env, jobject self, jbyteArray buffer) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "startCallbacks", "(Ljava/lang/Object;[B)V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m, self, buffer);
}

JNIEXPORT void JNICALL Java_plugins_CIMPlugin_stopCallbackThread(JNIEnv *env, jclass cls) {
    jclass c = standIn(env);
    jmethodID m = method(env, c, "stopCallbacks", "()V");
    if (m)
        (*env)->CallStaticVoidMethod(env, c, m);
}
