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
        int mode = PageTransitionCanvas.getMode(canvas);
        int frames = PageTransitionCanvas.getTilesPerCell(canvas);
        for(int i = 0; i < frames; i++)
        {
            try
            {
                Thread.sleep(PageTransitionCanvas.getDelay(canvas));
            }
            catch(InterruptedException e)
            {
            }
            step(mode, PageTransitionCanvas.getCellWidth(canvas), PageTransitionCanvas.getCellHeight(canvas));
            canvas.repaint();
        }
        PageTransitionCanvas.setLoaded(canvas, true);
        canvas.repaint();
    }

    private void step(int mode, int cellWidth, int cellHeight)
    {
        if(mode == 0 || mode == 1 || mode == 4 || mode == 8)
            PageTransitionCanvas.addOffsetX(canvas, cellWidth);
        if(mode == 0 || mode == 1 || mode == 4 || mode == 9)
            PageTransitionCanvas.setStripWidth(canvas, PageTransitionCanvas.getStripWidth(canvas) - (mode == 0 ? 2 * cellWidth : cellWidth));
        if(mode == 2 || mode == 3)
            PageTransitionCanvas.addOffsetY(canvas, cellHeight);
        if(mode == 6)
            PageTransitionCanvas.addOffsetY(canvas, -cellHeight);
        if(mode == 2 || mode == 3 || mode == 5 || mode == 7)
            PageTransitionCanvas.setStripHeight(canvas, PageTransitionCanvas.getStripHeight(canvas) - (mode == 2 ? 2 * cellHeight : cellHeight));
        if(mode == 10)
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
