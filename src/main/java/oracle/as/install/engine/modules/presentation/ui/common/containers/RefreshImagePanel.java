/*
 * Shows a list of image URLs one after another on a panel, running on the caller's thread through
 * run(), which picks one of three ways by effect style. The first swaps in a label per image with
 * a pause between. The second redraws each image straight onto the panel's graphics at rising and
 * then falling alpha. The third wipes the next image in as thin vertical stripes painted by a
 * Swing timer. Constructors only store images, style and interval and build the layout, so nothing
 * moves until run() is called. stopRunning() and pause() set flags that the fading and stripe
 * loops check between steps, and the stripe state sits in static fields shared by every instance.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Area;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.bali.ewt.imageCanvas.ImageCanvas;

public class RefreshImagePanel extends JPanel implements Runnable {
    private URL[] images;
    /**
     * Base alpha step for the fading effect, where step i uses 0.1 * i. It is static, so all
     * instances share it, and it is set back to 0.1 when a fade starts.
     */
    private static float myCurrentTransAmount = 0.1f;
    /**
     * Effect style codes read by run(). EFFECT_RANDOM has no case of its own there and is shown
     * the same way as EFFECT_NONE.
     */
    public static final int EFFECT_NONE = 100;
    public static final int EFFECT_FADING = 101;
    public static final int EFFECT_RANDOM = 102;
    public static final int EFFECT_BLINDS = 103;
    private int effectStyle = EFFECT_NONE;
    private ImageCanvas imageCanvas = null;
    /**
     * Pause in milliseconds between images for the swap and stripe effects. The fading effect uses
     * fixed one-second steps instead.
     */
    private int refreshInterval = 5000;
    /**
     * Cleared by stopRunning() and never set back to true, so a stopped panel cannot be started
     * again.
     */
    private boolean bRun = true;
    /**
     * While true, waitIndefinitely() holds the running loop and checks again every five seconds.
     */
    private boolean bPause = false;

    public RefreshImagePanel() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RefreshImagePanel(URL[] images) {
        setImages(images);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RefreshImagePanel(int refreshInterval, URL[] images) {
        this(images);
        this.refreshInterval = refreshInterval;
    }

    /**
     * this() runs jbInit() before the style is stored, so the border that jbInit() adds for
     * EFFECT_FADING is not applied through this constructor.
     */
    public RefreshImagePanel(int effectStyle) {
        this();
        setEffectStyle(effectStyle);
    }

    public RefreshImagePanel(URL[] images, int effectStyle) {
        // The style is stored before jbInit() runs, so EFFECT_FADING gets its black border here.
        setEffectStyle(effectStyle);
        setImages(images);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RefreshImagePanel(URL[] images, int effectStyle,
        int refreshInterval) {
        this(images, effectStyle);
        this.refreshInterval = refreshInterval;
    }

    /**
     * Fills the panel with an ImageCanvas. The canvas gets a one-pixel black border only if
     * effectStyle is already EFFECT_FADING when this runs.
     */
    private void jbInit() throws Exception {
        setLayout(new BorderLayout());
        imageCanvas = new ImageCanvas();
        add(imageCanvas, BorderLayout.CENTER);

        switch (getEffectStyle()) {
        case EFFECT_FADING:
            imageCanvas.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));

            break;

        default:
            break;
        }
    }

    public URL[] getImages() {
        return images;
    }

    public void setImages(URL[] images) {
        this.images = images;
    }

    /**
     * Blocks the calling thread until the chosen effect ends. The fading and stripe effects loop
     * until stopRunning(), while the plain swap makes one pass and returns. Exceptions thrown by
     * the stripe effect are printed here rather than passed on.
     */
    public void run() {
        switch (getEffectStyle()) {
        case EFFECT_NONE:
            processEffectNone();

            break;

        case EFFECT_FADING:
            processEffectFading();

            break;

        case EFFECT_BLINDS:

            try {
                processEffectBlinds();
            } catch (Exception e) {
                e.printStackTrace();
            }

            break;

        default:
            processEffectNone();

            break;
        }
    }

    /**
     * Makes a single pass over the images. For each URL it drops every child, including the canvas
     * from jbInit(), adds a label showing that image and sleeps refreshInterval ms; with 3 images
     * and 5000 ms it returns after about 15 s. Any exception, such as one from a null image array,
     * ends the pass and is printed. bRun and bPause are not checked.
     */
    private void processEffectNone() {
        JLabel label = null;

        try {
            for (int i = 0; i < images.length; i++) {
                this.removeAll();

                ImageIcon image = new ImageIcon(images[i]);
                label = new JLabel(image);

                add(label);

                this.updateUI();
                Thread.sleep(refreshInterval);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processEffectBlinds() throws Exception {
        // A panel that has not been laid out has no size to scale the images to, so the effect
        // returns at once.
        if ((getWidth() == 0) || (getHeight() == 0)) {
            return;
        }

        if (getImages() == null) {
            return;
        }

        final BufferedImage[] bimg = new BufferedImage[getImages().length];

        try {
            // A read that throws stops this loop and leaves the remaining slots null.
            for (int i = 0; i < getImages().length; i++) {
                bimg[i] = ImageIO.read(getImages()[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an empty URL array gets here with no slots.
        if (bimg.length <= 0) {
            return;
        }

        // One extra slot repeats the first image so the cycle wraps around
        final BufferedImage[] scaledImage = new BufferedImage[bimg.length + 1];

        for (int i = 0; i < bimg.length; i++) {
            // Each image is passed the panel-to-image ratios for width and height separately; for
            // example, a 200x100 image in a 400x300 panel gets 2.0 and 3.0.
            scaledImage[i] = GenericUtilities.shrink(bimg[i],
                    (getWidth() / (double) bimg[i].getWidth()),
                    (getHeight() / (double) bimg[i].getHeight()));
        }

        scaledImage[bimg.length] = GenericUtilities.shrink(bimg[0],
                (getWidth() / (double) bimg[0].getWidth()),
                (getHeight() / (double) bimg[0].getHeight()));

        this.removeAll();

        final int countImage = scaledImage.length;
        // The label shows this buffer, which is scaledImage[0] itself. The timer paints into it,
        // so each label repaint shows the new stripes.
        BufferedImage display = scaledImage[0];
        final JLabel label = new JLabel(new ImageIcon(display));

        // Indexes are taken modulo the slot count, and num is static, so where the cycle starts
        // depends on earlier panels too. With 2 images countImage is 3, and num 0 gives from slot
        // 0 and to slot 1.
        fromImage = scaledImage[(num + countImage) % countImage];
        toImage = scaledImage[(num + countImage + 1) % countImage];
        num++;

        // Fires every 50 ms on the event thread. Each of the first 30 ticks paints one more column
        // of every 30-pixel stripe. The 31st tick stops the timer, resets count and moves
        // fromImage and toImage one step on, so one transition takes about 1.5 s.
        Timer timer = new Timer(50,
                new ActionListener() {
                    final static int delta = 30;
                    int count = 0;
                    int w = fromImage.getWidth();
                    int h = fromImage.getHeight();

                    public void actionPerformed(ActionEvent evt) {
                        if (++count > delta) {
                            Timer t = (Timer) evt.getSource();
                            t.stop();
                            count = 0;
                            fromImage = scaledImage[(num + countImage) % countImage];
                            toImage = scaledImage[(num + countImage + 1) %
                                countImage];
                            num++;
                        } else {
                            // Paint the next image through one more column of each stripe
                            Graphics2D g = display.createGraphics();
                            Area clip = new Area();

                            // With w = 90 and count 5, the clip holds columns 5, 35 and 65.
                            for (int x = 0; x < w; x += delta) {
                                clip.add(new Area(new Rectangle((count + x), 0,
                                        1, h)));
                            }

                            g.setClip(clip);
                            g.drawRenderedImage(toImage, null);
                            g.dispose();
                            label.repaint();
                        }
                    }
                }
            );

        add(label);
        this.updateUI();

        // Every refreshInterval ms the timer is started again for the next transition. bPause is
        // checked only after a start, and the loop ends once stopRunning() clears bRun.
        while (bRun) {
            try {
                Thread.sleep(refreshInterval);
            } catch (Exception e) {
                e.printStackTrace();
            }

            timer.start();

            if (bPause) {
                waitIndefinitely();
            }
        }
    }

    /**
     * Cycles through the images until stopped. Each image is drawn once at the current alpha, then
     * ten times at alpha 0.1 up to 1.0 and ten times from 1.0 back to 0.1, with a one-second sleep
     * after each draw, so one image takes about 20 s. Every draw scales the image again.
     */
    private void processEffectFading() {
        GenericUtilities.fillGradient(imageCanvas, Color.WHITE, Color.WHITE);

        Graphics2D g2d = (Graphics2D) this.getGraphics();

        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                myCurrentTransAmount));

        // Returns after the canvas is filled and the composite is set, but before any image is
        // read.
        if (getImages() == null) {
            return;
        }

        BufferedImage[] bimg = new BufferedImage[getImages().length];

        try {
            for (int i = 0; i < getImages().length; i++) {
                bimg[i] = ImageIO.read(getImages()[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        myCurrentTransAmount = 0.1f;

        while (bRun) {
            for (int j = 0; (j < bimg.length) && bRun; j++) {
                // Until the panel has a size, each image is skipped without sleeping.
                if ((getWidth() == 0) || (getHeight() == 0)) {
                    continue;
                }

                g2d.drawImage(GenericUtilities.shrink(bimg[j],
                        (getWidth() / (double) bimg[j].getWidth()),
                        (getHeight() / (double) bimg[j].getHeight())), 0, 0,
                    null);

                for (int i = 1; (i <= 10) && bRun; i++) {
                    // At i = 10 the alpha is 1.0, the highest value AlphaComposite accepts.
                    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                            (myCurrentTransAmount * i)));
                    g2d.drawImage(GenericUtilities.shrink(bimg[j],
                            (getWidth() / (double) bimg[j].getWidth()),
                            (getHeight() / (double) bimg[j].getHeight())), 0, 0,
                        null);

                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Checking after every sleep makes stopRunning() take effect within about one
                    // second.
                    if (!bRun) {
                        break;
                    }

                    if (bPause) {
                        waitIndefinitely();
                    }
                }

                for (int i = 10; (i >= 1) && bRun; i--) {
                    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                            (myCurrentTransAmount * i)));
                    g2d.drawImage(GenericUtilities.shrink(bimg[j],
                            (getWidth() / (double) bimg[j].getWidth()),
                            (getHeight() / (double) bimg[j].getHeight())), 0, 0,
                        null);

                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!bRun) {
                        break;
                    }

                    if (bPause) {
                        waitIndefinitely();
                    }
                }

                if (!bRun) {
                    break;
                }
            }

            if (bPause) {
                waitIndefinitely();
            }
        }
    }

    /**
     * Only sets the flag, and each running loop sees it at its next check. For the stripe effect
     * that comes after the current refreshInterval sleep.
     */
    public void stopRunning() {
        bRun = false;
    }

    /**
     * Passing false releases a waiting loop within five seconds.
     */
    public void pause(boolean bPause) {
        this.bPause = bPause;
    }

    /**
     * Polls bPause every 5 s instead of waiting on a monitor, so a resume can lag by up to that
     * long.
     */
    private void waitIndefinitely() {
        while (bPause) {
            try {
                Thread.sleep(5000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getEffectStyle() {
        return effectStyle;
    }

    public void setEffectStyle(int effectStyle) {
        this.effectStyle = effectStyle;
    }

    /**
     * Current pair for the stripe effect. The timer reads this pair and moves it on. Both fields
     * are static, so every instance shares them.
     */
    private static BufferedImage fromImage = null;
    private static BufferedImage toImage = null;

    /**
     * Step counter for the stripe cycle, taken modulo the slot count wherever it is used.
     */
    private static int num = 0;
}
