/*
 * Plain holder for one clip: its file name, title, raw resource, loaded sound id and favorite
 * flag. The same object sits in both pages' lists, so a flag change shows on both.
 */
package app.sounds;

public class SoundClip {
    /** File name, without extension, in storage and in the share cache. */
    public String name;
    public String title;
    /** The clip's raw resource. */
    public int resId;
    /** The clip's id in SoundsFragment.soundPool. */
    public int soundId;
    public boolean favorite;

    public SoundClip(String name, String title, int resId) {
        this.name = name;
        this.title = title;
        this.resId = resId;
    }
}
