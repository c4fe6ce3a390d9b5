/*
 * Stand-in for libNodeMediaClient.so, the video player's native library, which is not served.
 * It plays nothing: it only lets the loading screen download the file and System.load it.
 * The build compiles it with gcc into target/stub-lib/libNodeMediaClient.so; the stand-in game
 * server (stubs/server) serves that file.
 */
int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return 0x00010006; /* JNI_VERSION_1_6 */
}
