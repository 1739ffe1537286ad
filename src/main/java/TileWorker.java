/*
 * Looks up the local player's tile off the Swing event thread, then hands the tile to the owning
 * TaskMachine and shows its X, Y and Z in the owner's tile field and its tooltip. doInBackground
 * runs on a worker thread and yields null if the lookup throws. done then runs on the event
 * dispatch thread and reads that result through get(). The owner's tileField is read directly and
 * may be null, in which case only updateTile happens.
 */
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.dreambot.api.methods.interactive.Players;
import org.dreambot.api.methods.map.Tile;
import org.dreambot.api.wrappers.interactive.Player;

class TileWorker extends SwingWorker <Tile, Void>
{
    /**
     * Receives the finished tile and supplies the text field; fixed at construction.
     */
    private final TaskMachine owner;
   
    TileWorker(final TaskMachine owner)
    {
        super();
        this.owner = owner;
    }
    
    @Override
    protected void done()
    {
        try
        {
            // done runs only after doInBackground has finished, so get() returns at once; it
            // throws if the task was cancelled or failed, which the catch below absorbs.
            final Tile tile = get();
            // A null tile means the background lookup failed, so neither the owner nor the field
            // is touched.
            if (tile == null) {
                return;
            }
            // The owner is updated before the field check, so it gets the tile even when no field
            // exists.
            owner.updateTile(tile);
            if (owner.tileField == null) {
                return;
            }
            final JTextField field = owner.tileField;
            // The visible text is X, Y and Z joined by two one-byte separators built from the
            // arrays below.
            final StringBuilder sb = new StringBuilder().append(tile.getX());
            final byte[] array = new byte[1];
            array[0] = (byte)(0x3E9A ^ 0xFFFFC12C);
            array[0] = (byte)(0x6A84 ^ 0x6AA8);
            final StringBuilder sb2 = sb.append(new String(array)).append(tile.getY());
            final byte[] array2 = new byte[1];
            array2[0] = (byte)(476 >>> 2);
            array2[0] = (byte)(0x7219 ^ 0x7235);
            final StringBuilder sb3 = sb2.append(new String(array2)).append(tile.getZ());
            field.setText(sb3.toString());

            // Only the field's tooltip changes here.
            final StringBuilder sb4 = new StringBuilder();
            // A thirteen-byte prefix is filled slot by slot, out of order, and goes before the
            // coordinates in the tooltip.
            final byte[] array3 = new byte[13];
            array3[0] = (byte)(0x2573 ^ 0xFFFFDADD);
            array3[0] = (byte)(336 >>> 2);
            array3[1] = (byte)(420 >>> 2);
            array3[11] = (byte)(128 >>> 2);
            array3[8] = (byte)(0x79AD ^ 0x798D);
            array3[4] = (byte)(0x7E61 ^ 0x7E41);
            array3[3] = (byte)(0x3727 ^ 0x3742);
            array3[5] = (byte)(0x7642 ^ 0x7631);
            array3[6] = (byte)(0x423A ^ 0x425F);
            array3[7] = (byte)(0x6F61 ^ 0x6F15);
            array3[2] = (byte)(432 >>> 2);
            array3[9] = (byte)(464 >>> 2);
            array3[10] = (byte)(0x5CA7 ^ 0x5CC8);
            array3[12] = (byte)(160 >>> 2);
            final StringBuilder sb5 = sb4.append(new String(array3)).append(tile.getX());
            final byte[] array4 = new byte[1];
            array4[0] = (byte)(0x1AF2 ^ 0xFFFFE552);
            array4[0] = (byte)(0x4CA2 ^ 0x4C8E);
            final StringBuilder sb6 = sb5.append(new String(array4)).append(tile.getY());
            final byte[] array5 = new byte[1];
            array5[0] = (byte)(0x47F4 ^ 0x47C2);
            array5[0] = (byte)(0x1510 ^ 0x153C);
            final StringBuilder sb7 = sb6.append(new String(array5)).append(tile.getZ());
            final byte[] array6 = new byte[1];
            array6[0] = (byte)(468 >>> 2);
            array6[0] = (byte)(164 >>> 2);
            // A one-byte suffix closes the tooltip after Z.
            final StringBuilder sb8 = sb7.append(new String(array6));
            field.setToolTipText(sb8.toString());
        }
        catch (final Exception ignored) {
            // a failed or cancelled lookup leaves the field unchanged
        }
    }
    
    @Override
    protected Tile doInBackground() throws Exception {
        try {
        	// Catching Throwable turns any failure of this lookup into a null result, which done
        	// ignores.
        	final Player local = Players.getLocal();
            return local.getTile();
        }
        catch (final Throwable ignored) {
        	return null;
        }
    }

}
