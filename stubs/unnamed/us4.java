package unnamed;

/** Stand-in for Media3's RtspAuthUserInfo (renamed us4): the user name and password in an RTSP URI. */
public final class us4 {
    public final String username;
    public final String password;

    public us4(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
