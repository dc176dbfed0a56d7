/*
 * Shows a sequence of full-screen intro pages. After the last page it builds the application's
 * working objects and hands the display to the calendar or the main menu. The first paint measures
 * the screen, tiles a background image into an offscreen snapshot and starts the first page. Each
 * page is drawn as a colour fill, the snapshot and a centred page image, with black shapes on top:
 * startTransition sets their geometry for the current mode, and a started Scroller receives this
 * canvas and can reach the fields through the static accessors. keyPressed moves on only while
 * loaded is true; on the last page it switches paint to a Transition progress display.
 */
package Belvono;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public final class PageTransitionCanvas
    extends Canvas
{

    /**
     * The mode comes from modeTable[0] and delay is fixed at 60, whatever the delay and mode
     * arguments are.
     */
    public PageTransitionCanvas(Nafahat midlet, String pageNames[], int delay, int mode, int modeTable[])
    {
        pageImage = null;
        frameCounter = 0;
        pageFlag = 0;
        pageIndex = 0;
        loaded = false;
        transitioning = false;
        snapshot = null;
        firstPaint = true;
        tilesPerCell = 10;
        stripCount = 5;
        app = midlet;
        usesModeTable = true;
        // keyPressed reads modeTable[pageIndex + 1] for every page after the first, so the table
        // needs at least as many entries as pageNames.
        this.modeTable = modeTable;
        this.mode = modeTable[0];
        this.pageNames = pageNames;
        this.delay = 60;
        setFullScreenMode(true);
    }

    /**
     * paint indexes this array by pageIndex, so it must be set before the first paint and hold one
     * colour per page.
     */
    final void setColors(int colors[])
    {
        this.colors = colors;
    }

    protected final void paint(Graphics g)
    {
        if(firstPaint)
        {
            // Screen size is only known once the canvas is shown, so it is captured here and
            // published to Config for the rest of the program.
            screenWidth = getWidth();
            screenHeight = getHeight();
            Config.screenWidth = screenWidth;
            Config.screenHeight = screenHeight;
            app.titrFont.load((byte)0);
            // The snapshot is taller than the screen by Config.heightPadding, and the tile grid
            // below is sized to the snapshot, not the screen.
            snapshot = Image.createImage(Config.screenWidth, Config.screenHeight + Config.heightPadding);
            Image tileImage = app.globalFunctions.loadImage("/mth.tl");
            // One extra column and row cover the remainder: a 240-wide snapshot with 32-pixel
            // tiles gives 240 / 32 + 1 = 8 columns, 256 pixels.
            TiledLayer tiles = new TiledLayer((snapshot.getWidth() / tileImage.getWidth()) + 1, (snapshot.getHeight() / tileImage.getHeight()) + 1, tileImage, tileImage.getWidth(), tileImage.getHeight());
            tiles.setPosition(0, 0);
            // TiledLayer cell value 1 is the first tile of the image; 0 would leave cells empty.
            tiles.fillCells(0, 0, tiles.getColumns(), tiles.getRows(), 1);
            tiles.paint(snapshot.getGraphics());
            // Runs before firstPaint is cleared, and control falls through, so this same paint
            // already draws the first page.
            startTransition();
            firstPaint = false;
        } else
        if(transitioning)
        {
            // keyPressed drops the transition before the next screen shows; a paint queued
            // meanwhile has nothing to draw.
            if(transition != null)
                transition.draw(g);
            // pageImage is null once the final transition starts, so returning here keeps the page
            // drawing below from dereferencing it.
            return;
        }
        g.setColor(colors[pageIndex]);
        g.fillRect(0, 0, screenWidth, screenHeight);
        if(snapshot != null)
            g.drawImage(snapshot, 0, 0, 0);
        // Centres the page: a 200-pixel image on a 240-pixel screen is drawn at x = (240 - 200) /
        // 2 = 20.
        g.drawImage(pageImage, (screenWidth - pageImage.getWidth()) / 2, (screenHeight - pageImage.getHeight()) / 2, 0);
        // Each mode block draws black over the page using the offsets and strip sizes
        // startTransition set; a size of zero or less draws nothing.
        if(mode == MODE_CENTRE_STRIP)
        {
            if(stripWidth > 0)
            {
                g.setColor(0);
                g.fillRect(offsetX, offsetY, stripWidth, screenHeight);
            }
        }
        // Two bars of stripWidth: one from the left edge, one from offsetX. With a width of 240
        // they cover 0 to 100 and 140 to 240.
        if(mode == MODE_SPLIT_VERTICAL)
        {
            if(stripWidth > 0)
            {
                g.setColor(0);
                g.fillRect(0, 0, stripWidth, screenHeight);
                g.fillRect(offsetX, 0, stripWidth, screenHeight);
            }
        }
        if(mode == MODE_CENTRE_BAND)
        {
            if(stripHeight > 0)
            {
                g.setColor(0);
                g.fillRect(offsetX, offsetY, screenWidth, stripHeight);
            }
        }
        if(mode == MODE_SPLIT_HORIZONTAL)
        {
            if(stripHeight > 0)
            {
                g.setColor(0);
                g.fillRect(0, 0, screenWidth, stripHeight);
                g.fillRect(0, offsetY, screenWidth, stripHeight);
            }
        }
        // stripCount bars, each stripWidth wide, spaced cellWidthFull apart and shifted together
        // by offsetX.
        if(mode == MODE_WIPE_RIGHT)
        {
            if(stripWidth > 0)
            {
                g.setColor(0);
                for(int i = 0; i < stripCount; i++)
                    g.fillRect(offsetX + i * cellWidthFull, 0, stripWidth, screenHeight);
            }
        }
        if(mode == MODE_BLINDS)
        {
            drawStripes(g);
        }
        if(mode == MODE_WIPE_UP)
        {
            if(stripHeight > 0)
            {
                g.setColor(0);
                g.fillRect(0, offsetY, screenWidth, stripHeight);
            }
        }
        if(mode == MODE_SLIDE_UP)
        {
            if(stripHeight > 0)
            {
                g.setColor(0);
                g.fillRect(0, 0, screenWidth, stripHeight);
            }
        }
        if(mode == MODE_SLIDE_RIGHT)
        {
            if(stripWidth > 0)
            {
                g.setColor(0);
                g.fillRect(offsetX, 0, stripWidth, screenHeight);
            }
        }
        if(mode == MODE_SLIDE_LEFT)
        {
            if(stripWidth > 0)
            {
                g.setColor(0);
                g.fillRect(0, 0, stripWidth, screenHeight);
            }
        }
        if(mode == MODE_WEDGE)
        {
            g.setColor(0);
            // The wedges are drawn only while every edge point is still inside its half of the screen
            boolean visible = wedge0 <= screenWidth / 2 && wedge1 <= screenWidth
                    && wedge2 >= screenWidth / 2 && wedge3 >= 0 && wedge4 >= screenHeight / 2 && wedge5 > 0
                    && wedge6 <= screenHeight / 2 && wedge7 <= screenHeight;
            if(visible)
            {
                // All eight triangles share the screen centre. Pointwise, triangle k narrows as
                // wedge k moves from its start toward the opposite end of its half-edge, so at the
                // start values they cover all four quadrants.
                g.fillTriangle(screenWidth / 2, 0, screenWidth / 2, screenHeight / 2, wedge0, 0);
                g.fillTriangle(screenWidth, 0, screenWidth / 2, screenHeight / 2, wedge1, 0);
                g.fillTriangle(screenWidth / 2, screenHeight, screenWidth / 2, screenHeight / 2, wedge2, screenHeight);
                g.fillTriangle(0, screenHeight, screenWidth / 2, screenHeight / 2, wedge3, screenHeight);
                g.fillTriangle(0, wedge4, screenWidth / 2, screenHeight / 2, 0, screenHeight / 2);
                g.fillTriangle(0, 0, screenWidth / 2, screenHeight / 2, 0, wedge5);
                g.fillTriangle(screenWidth, wedge6, screenWidth / 2, screenHeight / 2, screenWidth, screenHeight / 2);
                g.fillTriangle(screenWidth, wedge7, screenWidth / 2, screenHeight / 2, screenWidth, screenHeight);
            }
        }
    }

    /**
     * Resets the shared geometry, loads the current page image and sets the starting values for
     * the current mode before starting a Scroller; every mode branch is a separate if, but only
     * the one equal to mode runs.
     */
    private void startTransition()
    {
        offsetX = 0;
        offsetY = 0;
        cellWidth = 0;
        cellHeight = 0;
        cellWidthFull = 0;
        try
        {
            // On failure the exception is printed and pageImage keeps its previous value.
            pageImage = app.globalFunctions.loadImage("/" + pageNames[pageIndex]);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // For MODE_UNSET no animation is started: the page counts as loaded at once and is
        // repainted.
        if(mode != MODE_UNSET)
        {
            if(mode == MODE_CENTRE_STRIP)
            {
                // Shift binds looser than addition, so this is width / ((tilesPerCell + 1) * 2):
                // 240 / 22 = 10, then offsetX = (240 % 200) / 2 = 20 and stripWidth = 200, a strip
                // from 20 to 220.
                cellWidth = screenWidth / (tilesPerCell + 1 << 1);
                offsetX = screenWidth % (tilesPerCell * cellWidth << 1);
                offsetX /= 2;
                offsetY = 0;
                stripWidth = 2 * cellWidth * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_SPLIT_VERTICAL)
            {
                cellWidth = screenWidth / (tilesPerCell + 1 << 1);
                // Width 240: cellWidth 10, remainder 240 % 200 = 40, offsetX = (240 - 40) / 2 + 40
                // = 140, stripWidth 100.
                offsetX = screenWidth % (tilesPerCell * cellWidth << 1);
                offsetX = (screenWidth - offsetX) / 2 + offsetX;
                offsetY = 0;
                stripWidth = cellWidth * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_CENTRE_BAND)
            {
                // Height 320: cellHeight 320 / 22 = 14, offsetY = (320 % 280) / 2 = 20,
                // stripHeight 280, a band from 20 to 300.
                cellHeight = screenHeight / (tilesPerCell + 1 << 1);
                offsetY = screenHeight % (tilesPerCell * cellHeight << 1);
                offsetY /= 2;
                offsetX = 0;
                stripHeight = 2 * cellHeight * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_SPLIT_HORIZONTAL)
            {
                cellHeight = screenHeight / (tilesPerCell + 1 << 1);
                // Height 320: cellHeight 14, offsetY = 140 + 40 = 180, stripHeight 140, so bars
                // cover 0 to 140 and 180 to 320.
                offsetY = screenHeight % (tilesPerCell * cellHeight << 1);
                offsetY = (screenHeight - offsetY) / 2 + offsetY;
                offsetX = 0;
                stripHeight = cellHeight * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_WIPE_RIGHT)
            {
                offsetX = 0;
                // Width 240 with 5 strips: cellWidthFull 48, cellWidth 4, stripWidth 40. A width
                // not divisible by 5 adds a strip to cover the remainder, and the field keeps that
                // count for later pages.
                cellWidth = screenWidth / stripCount;
                if(screenWidth % stripCount != 0)
                    stripCount++;
                cellWidthFull = cellWidth;
                cellWidth /= tilesPerCell;
                offsetY = 0;
                stripWidth = cellWidth * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_BLINDS)
            {
                // Height 320: cellHeightFull 64, cellHeight 6, stripHeight 60; offsetY starts at
                // the 0 set above.
                cellHeight = screenHeight / stripCount;
                if(screenHeight % stripCount != 0)
                    stripCount++;
                cellHeightFull = cellHeight;
                cellHeight /= tilesPerCell;
                offsetX = 0;
                stripHeight = cellHeight * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_WIPE_UP)
            {
                // Height 320 gives cellHeight 32 and stripHeight 320; at 321, tilesPerCell becomes
                // 11 and stripHeight 352, taller than the screen, and tilesPerCell keeps the
                // raised value.
                cellHeight = screenHeight / tilesPerCell;
                if(screenHeight % tilesPerCell != 0)
                    tilesPerCell++;
                offsetX = 0;
                stripHeight = cellHeight * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_SLIDE_UP)
            {
                cellHeight = screenHeight / tilesPerCell;
                if(screenHeight % tilesPerCell != 0)
                    tilesPerCell++;
                offsetX = 0;
                stripHeight = cellHeight * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_SLIDE_RIGHT)
            {
                offsetX = 0;
                // Width 240 gives cellWidth 24 and stripWidth 240, a bar over the whole width
                // starting at offsetX 0.
                cellWidth = screenWidth / tilesPerCell;
                if(screenWidth % tilesPerCell != 0)
                    tilesPerCell++;
                offsetY = 0;
                stripWidth = cellWidth * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_SLIDE_LEFT)
            {
                // offsetX is not set here; it keeps the 0 from the reset at the top, and paint
                // draws this bar from the left edge regardless.
                cellWidth = screenWidth / tilesPerCell;
                if(screenWidth % tilesPerCell != 0)
                    tilesPerCell++;
                offsetY = 0;
                stripWidth = cellWidth * tilesPerCell;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
            if(mode == MODE_WEDGE)
            {
                int wedgeWidth = screenWidth / 2;
                int wedgeHeight = screenHeight / 2;
                // Per-step sizes are a tenth of each half-screen at the default tilesPerCell: 240
                // by 320 gives 12 and 16.
                cellWidth = wedgeWidth / tilesPerCell;
                cellHeight = wedgeHeight / tilesPerCell;
                // Points on the top and bottom edges start at a corner or the centre column;
                // points on the side edges start at a corner or the centre row.
                wedge0 = 0;
                wedge1 = screenWidth / 2;
                wedge2 = screenWidth;
                wedge3 = screenWidth / 2;
                wedge4 = screenHeight;
                wedge5 = screenHeight / 2;
                wedge6 = 0;
                wedge7 = screenHeight / 2;
                Scroller scroller = new Scroller(this);
                scroller.start();
            }
        } else
        {
            // Nothing else will set loaded for this page, so it is set here to let the next key
            // press advance.
            loaded = true;
            repaint();
        }
    }

    /**
     * Like MODE_WIPE_RIGHT but horizontal: stripCount bands of stripHeight, spaced cellHeightFull
     * apart from offsetY.
     */
    private void drawStripes(Graphics g)
    {
        if(stripHeight > 0)
        {
            g.setColor(0);
            for(int i = 0; i < stripCount; i++)
                g.fillRect(0, offsetY + i * cellHeightFull, screenWidth, stripHeight);

        }
    }

    /**
     * The key code is never read, so any key advances; while the final transition runs every press
     * is ignored.
     */
    protected final void keyPressed(int keyCode)
    {
        if(transitioning)
            return;
        if(pageIndex + 1 < pageNames.length && loaded)
        {
            // The mode for the page about to show is read before pageIndex moves, using the same
            // index it will have afterwards.
            if(usesModeTable)
                mode = modeTable[pageIndex + 1];
            pageIndex++;
            startTransition();
            return;
        }
        // On the last loaded page the setup below runs in this event call, with transition.step()
        // between stages to advance the progress display.
        if((pageIndex + 1 == pageNames.length) && loaded)
        {
            Image progressImage = app.globalFunctions.readImage("/mth.od");
            pageImage = null;
            // From here paint only draws the transition and never touches pageImage.
            transitioning = true;
            transition = new Transition(this, app, 3);
            transition.setImage(progressImage, Config.progressX, Config.progressY, Config.progressStyle);
            transition.step();
            Loader loader = new Loader(app);
            loader.readData();
            loader.initData();
            app.calendar = new Calendar(app);
            app.calendar.init();
            transition.step();
            app.numberFont = new NumberFont(app);
            // Either orientation counts: 360 by 640 and 640 by 360 qualify, 240 by 320 does not.
            if((Config.screenWidth > 300 && Config.screenHeight > 500) || (Config.screenWidth > 500 && Config.screenHeight > 300))
            {
                // fontScale becomes 2 only when largeScreen was not already set, so a preset scale
                // is kept.
                if(!Config.largeScreen)
                    Config.fontScale = 2;
                Config.largeScreen = true;
            }
            if(Config.largeScreen)
            {
                app.numberFont.loadScaled(Config.fontScale);
            } else
            {
                // On smaller screens the number font reuses the title font's glyph image and
                // positions, with the first glyph width as its width.
                app.numberFont.glyphImage = app.titrFont.glyphImage;
                app.numberFont.glyphPositions = app.titrFont.glyphPositions;
                app.numberFont.glyphHeight = app.titrFont.glyphHeight;
                app.numberFont.glyphWidth = app.titrFont.glyphWidths[0];
            }
            transition.step();
            app.storeHandle = new StoreHandle();
            // loadSettings may return null; the result of applySettings decides whether the
            // calendar opens instead of the main menu.
            boolean openCalendar = app.calendar.applySettings(loadSettings());
            app.scrollBar = new ScrollBar();
            app.playSound = new PlaySound(app);
            if(hasPointerEvents())
            {
                app.pointerManager = new PointerManager();
                app.pointerManager.setScreenSize(Config.screenWidth, Config.screenHeight);
                app.pointerManager.setTouchMargin(4);
                app.pointerManager.setLeftSoftKeyCode(Config.leftSoftKey);
                app.pointerManager.setRightSoftKeyCode(Config.rightSoftKey);
                // Each soft key gets a third of the screen width: 80 pixels on a 240-wide screen.
                app.pointerManager.setSoftKeyWidths(Config.screenWidth / 3, Config.screenWidth / 3);
                app.pointerManager.setScrollBarArea(ScrollBar.WIDTH, Config.screenHeight);
            }
            // The sound object starts only when the calendar opens and at least one of the three
            // sound flags is on.
            if(openCalendar && (Config.soundEnabled[0] || Config.soundEnabled[1] || Config.soundEnabled[2]))
            {
                app.primeTimeSound = new PrimeTimeSound(app);
                app.primeTimeSound.start();
            }
            Worker worker = new Worker();
            worker.start();
            // Cleared before the display changes; a paint still queued then hits the null guard in
            // paint.
            transition = null;
            if(openCalendar)
            {
                app.display.setCurrent(app.calendar);
                return;
            } else
            {
                MainMenu mainMenu = new MainMenu(app, app.numberFont);
                mainMenu.init();
                app.display.setCurrent(mainMenu);
                return;
            }
        }
    }

    /**
     * Returns twenty integers, each built by ByteUtil.toInt from four consecutive bytes of the
     * settings resource, or null if the resource is absent or reading fails.
     */
    private int[] loadSettings()
    {
        int properties[] = null;
        byte[] data = new byte[4];
        try
        {
            InputStream inputStream = getClass().getResourceAsStream("/setting.txt");
            if(inputStream == null)
                return null;
            properties = new int[20];
            for(int x = 0; x < properties.length; x++)
            {
                // Each read reuses the same four-byte buffer.
                inputStream.read(data, 0, data.length);
                properties[x] = ByteUtil.toInt(data);
            }

            inputStream.close();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            properties = null;
        }
        return properties;
    }

    /**
     * Touch input acts like a key press; the code passed is ignored by keyPressed.
     */
    protected final void pointerPressed(int x, int y)
    {
        keyPressed(60);
    }

    // Accessors used by the Scroller animation thread

    static int getTilesPerCell(PageTransitionCanvas canvas)
    {
        return canvas.tilesPerCell;
    }

    /**
     * The only way besides MODE_UNSET that loaded changes, and so what lets keyPressed advance
     * after an animated page.
     */
    static boolean setLoaded(PageTransitionCanvas canvas, boolean flag)
    {
        canvas.loaded = flag;
        return flag;
    }

    static int getDelay(PageTransitionCanvas canvas)
    {
        return canvas.delay;
    }

    static int getMode(PageTransitionCanvas canvas)
    {
        return canvas.mode;
    }

    /**
     * Adds to offsetX and returns the new value.
     */
    static int addOffsetX(PageTransitionCanvas canvas, int i)
    {
        return canvas.offsetX += i;
    }

    static int getCellWidth(PageTransitionCanvas canvas)
    {
        return canvas.cellWidth;
    }

    static int setStripWidth(PageTransitionCanvas canvas, int i)
    {
        canvas.stripWidth = i;
        return i;
    }

    static int getOffsetX(PageTransitionCanvas canvas)
    {
        return canvas.offsetX;
    }

    static int getScreenHeight(PageTransitionCanvas canvas)
    {
        return canvas.screenHeight;
    }

    static int getScreenWidth(PageTransitionCanvas canvas)
    {
        return canvas.screenWidth;
    }

    static int getStripWidth(PageTransitionCanvas canvas)
    {
        return canvas.stripWidth;
    }

    static int addOffsetY(PageTransitionCanvas canvas, int i)
    {
        return canvas.offsetY += i;
    }

    static int getCellHeight(PageTransitionCanvas canvas)
    {
        return canvas.cellHeight;
    }

    static int setStripHeight(PageTransitionCanvas canvas, int i)
    {
        canvas.stripHeight = i;
        return i;
    }

    static int getOffsetY(PageTransitionCanvas canvas)
    {
        return canvas.offsetY;
    }

    static int getStripHeight(PageTransitionCanvas canvas)
    {
        return canvas.stripHeight;
    }

    static int getStripCount(PageTransitionCanvas canvas)
    {
        return canvas.stripCount;
    }

    static int getCellWidthFull(PageTransitionCanvas canvas)
    {
        return canvas.cellWidthFull;
    }

    static int getCellHeightFull(PageTransitionCanvas canvas)
    {
        return canvas.cellHeightFull;
    }

    /**
     * wedge0, wedge1, wedge6 and wedge7 grow with each step; wedge2 to wedge5 shrink. Each stepper
     * returns the updated value, which is what paint's visibility test checks.
     */
    static int stepWedge0(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge0 += i;
    }

    static int stepWedge1(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge1 += i;
    }

    static int stepWedge2(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge2 -= i;
    }

    static int stepWedge3(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge3 -= i;
    }

    static int stepWedge4(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge4 -= i;
    }

    static int stepWedge5(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge5 -= i;
    }

    static int stepWedge6(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge6 += i;
    }

    static int stepWedge7(PageTransitionCanvas canvas, int i)
    {
        return canvas.wedge7 += i;
    }

    private Nafahat app;
    private Image pageImage;
    /**
     * Always 60, set by the constructor and read only through getDelay.
     */
    private int delay;
    private int frameCounter;
    private int screenWidth;
    private int screenHeight;
    private int offsetX;
    private int offsetY;
    private int cellWidth;
    private int cellHeight;
    /**
     * Spacing between repeated strips in MODE_WIPE_RIGHT; cellHeightFull plays the same part for
     * MODE_BLINDS.
     */
    private int cellWidthFull;
    private int cellHeightFull;
    private int stripWidth;
    private int stripHeight;
    /**
     * Mode numbers as used in modeTable; MODE_UNSET shows a page with no covering animation.
     */
    public static int MODE_CENTRE_STRIP = 0;
    public static int MODE_SPLIT_VERTICAL = 1;
    public static int MODE_CENTRE_BAND = 2;
    public static int MODE_SPLIT_HORIZONTAL = 3;
    public static int MODE_WIPE_RIGHT = 4;
    public static int MODE_BLINDS = 5;
    public static int MODE_WIPE_UP = 6;
    public static int MODE_SLIDE_UP = 7;
    public static int MODE_UNSET = -1;
    public static int MODE_SLIDE_RIGHT = 8;
    public static int MODE_SLIDE_LEFT = 9;
    public static int MODE_WEDGE = 10;
    private int mode;
    private int modeTable[];
    private boolean usesModeTable;
    private int wedge0;
    private int wedge1;
    private int wedge2;
    private int wedge3;
    private int wedge4;
    private int wedge5;
    private int wedge6;
    private int wedge7;
    private short pageFlag;
    private int colors[];
    private String pageNames[];
    private short pageIndex;
    /**
     * True once the current page may be left; keyPressed will not advance without it.
     */
    private boolean loaded;
    /**
     * Set once the final setup begins; paint then draws only the transition and keyPressed ignores
     * input.
     */
    private boolean transitioning;
    /**
     * Tiled background built once on first paint and drawn under every page.
     */
    private Image snapshot;
    private Transition transition;
    private boolean firstPaint;
    /**
     * Starts at 10; the MODE_WIPE_UP, MODE_SLIDE_UP, MODE_SLIDE_RIGHT and MODE_SLIDE_LEFT setup
     * can raise it by one when the screen size does not divide evenly.
     */
    private int tilesPerCell;
    /**
     * Starts at 5; MODE_WIPE_RIGHT and MODE_BLINDS can add one to cover a remainder.
     */
    private int stripCount;

}
