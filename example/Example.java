import a.a.Dimen;
import a.a.Drawable;
import c.d.a.e.dimen;

/** Takes a resource id from the command line and prints the name that matches it, or that none did. */
public class Example {
    public static void main(String[] args) {
        int id = Integer.parseInt(args[0]);
        switch (id) {
            case Dimen.tooltip_margin:
                System.out.println("Dimen.tooltip_margin");
                break;
            case Drawable.tooltip_frame_dark:
                System.out.println("Drawable.tooltip_frame_dark");
                break;
            case dimen.mtrl_btn_corner_radius:
                System.out.println("dimen.mtrl_btn_corner_radius");
                break;
            default:
                System.out.println("no name matches " + id);
        }
    }
}
