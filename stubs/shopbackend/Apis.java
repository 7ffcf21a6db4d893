package shopbackend;

/** Part of the backend replacement: registers every endpoint group. */
final class Apis {

    private Apis() {
    }

    static void registerAll(BackendServer s) {
        AccountApis.register(s);
        ContentApis.register(s);
        ShopApis.register(s);
        OrderApis.register(s);
    }
}
