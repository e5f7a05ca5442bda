/*
 * Maps a VolumeMode to a float volume. The first mode reads volumeA's info and defaults to 1.0,
 * the second is always 1.0, and the third reads volumeB's info with fallbackVolume.defaultVolume
 * as the fallback. Any other mode logs through LogUtils.unexpected and yields null.
 */
package unnamed;

public final class VolumeMapper extends BaseMapper implements ActionHandler {
    
    public final VolumeSourceA volumeA;
    public final VolumeSourceB volumeB;
    public final VolumeConfig fallbackVolume;
    

    public VolumeMapper(VolumeSourceA volumeA, VolumeSourceB volumeB, VolumeConfig fallbackVolume) {
        super(1);
        this.volumeA = volumeA;
        this.volumeB = volumeB;
        this.fallbackVolume = fallbackVolume;
    }

    @Override
    public final Object onOutputFormat(Object input) {
        VolumeMode mode = (VolumeMode) input;
        // Dispatch is by ordinal, so reordering the VolumeMode constants changes which volume each
        // mode gets.
        int idx = mode.ordinal();
        if (idx == 0) {
            VolumeInfo info = volumeA.state.info;
            return info != null ? info.value : 1.0f;
        }
        if (idx == 1) {
            return 1.0f;
        }
        if (idx == 2) {
            VolumeInfo info = volumeB.state.info;
            return info != null ? info.value : fallbackVolume.defaultVolume;
        }
        LogUtils.unexpected();
        return null;
    }
    
}
