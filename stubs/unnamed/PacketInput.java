package unnamed;

/** Stand-in for CameraX's image-to-JPEG input: the packet and the JPEG quality. */
public final class PacketInput {
    public final ImagePacket packet;
    public final int jpegQuality;

    public PacketInput(ImagePacket packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
