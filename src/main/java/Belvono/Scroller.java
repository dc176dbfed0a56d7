/*
 * Advances a PageTransitionCanvas through one transition on its own thread, working only through
 * the canvas's static accessors. The constructor clears the canvas's loaded flag. run then reads
 * the mode and frame count once, and for each frame sleeps for the canvas delay, shifts the cover
 * geometry by one cell and repaints. Loaded is set again only after the last frame.
 */
package Belvono;

/**
 * Plays one transition of a PageTransitionCanvas: tilesPerCell frames, each moving the black cover
 * of the canvas's mode by one cell, so that it is gone after the last frame.
 */
final class Scroller
    extends Thread
{

    Scroller(PageTransitionCanvas canvas)
    {
        this.canvas = canvas;
        // Cleared here rather than in run(), so that no key slips in before the thread starts.
        PageTransitionCanvas.setLoaded(canvas, false);
    }

    public void run()
    {
        // Mode and frame count are read once, so changing them mid-run does not alter this
        // transition.
        int mode = PageTransitionCanvas.getMode(canvas);
        int frames = PageTransitionCanvas.getTilesPerCell(canvas);
        for(int i = 0; i < frames; i++)
        {
            try
            {
                // An interrupt only cuts the sleep short; the loop still runs every frame, so
                // loaded always ends true.
                Thread.sleep(PageTransitionCanvas.getDelay(canvas));
            }
            catch(InterruptedException e)
            {
            }
            // Cell sizes are re-read on each frame.
            step(mode, PageTransitionCanvas.getCellWidth(canvas), PageTransitionCanvas.getCellHeight(canvas));
            canvas.repaint();
        }
        // Set only after all frames have moved the cover, restoring the flag the constructor
        // cleared.
        PageTransitionCanvas.setLoaded(canvas, true);
        canvas.repaint();
    }

    private void step(int mode, int cellWidth, int cellHeight)
    {
        // Horizontal offset advances one cell for these four modes. Slide-right only moves,
        // slide-left only shrinks, and wipe-right does both.
        if(mode == PageTransitionCanvas.MODE_CENTRE_STRIP || mode == PageTransitionCanvas.MODE_SPLIT_VERTICAL || mode == PageTransitionCanvas.MODE_WIPE_RIGHT || mode == PageTransitionCanvas.MODE_SLIDE_RIGHT)
            PageTransitionCanvas.addOffsetX(canvas, cellWidth);
        // Centre strip loses two cells of width while its offset gains one, so both edges move in
        // by one cell. With a width of 176 and a cell width of 8, it goes to 160.
        if(mode == PageTransitionCanvas.MODE_CENTRE_STRIP || mode == PageTransitionCanvas.MODE_SPLIT_VERTICAL || mode == PageTransitionCanvas.MODE_WIPE_RIGHT || mode == PageTransitionCanvas.MODE_SLIDE_LEFT)
            PageTransitionCanvas.setStripWidth(canvas, PageTransitionCanvas.getStripWidth(canvas) - (mode == PageTransitionCanvas.MODE_CENTRE_STRIP ? 2 * cellWidth : cellWidth));
        // These two move the band down by one cell.
        if(mode == PageTransitionCanvas.MODE_CENTRE_BAND || mode == PageTransitionCanvas.MODE_SPLIT_HORIZONTAL)
            PageTransitionCanvas.addOffsetY(canvas, cellHeight);
        // Wipe-up is the one mode whose vertical offset moves up.
        if(mode == PageTransitionCanvas.MODE_WIPE_UP)
            PageTransitionCanvas.addOffsetY(canvas, -cellHeight);
        // Centre band loses two cell heights per frame; the other three modes lose one.
        if(mode == PageTransitionCanvas.MODE_CENTRE_BAND || mode == PageTransitionCanvas.MODE_SPLIT_HORIZONTAL || mode == PageTransitionCanvas.MODE_BLINDS || mode == PageTransitionCanvas.MODE_SLIDE_UP)
            PageTransitionCanvas.setStripHeight(canvas, PageTransitionCanvas.getStripHeight(canvas) - (mode == PageTransitionCanvas.MODE_CENTRE_BAND ? 2 * cellHeight : cellHeight));
        // Wedge mode moves eight pieces: the first four by cell width, the last four by cell
        // height.
        if(mode == PageTransitionCanvas.MODE_WEDGE)
        {
            PageTransitionCanvas.stepWedge0(canvas, cellWidth);
            PageTransitionCanvas.stepWedge1(canvas, cellWidth);
            PageTransitionCanvas.stepWedge2(canvas, cellWidth);
            PageTransitionCanvas.stepWedge3(canvas, cellWidth);
            PageTransitionCanvas.stepWedge4(canvas, cellHeight);
            PageTransitionCanvas.stepWedge5(canvas, cellHeight);
            PageTransitionCanvas.stepWedge6(canvas, cellHeight);
            PageTransitionCanvas.stepWedge7(canvas, cellHeight);
        }
    }

    private PageTransitionCanvas canvas;
}
