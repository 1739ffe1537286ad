/*
 * Loads the tiles for one impling type off the Swing event thread, then fills the owner's tile
 * combo box with them. doInBackground runs loadTiles, and done takes that list, installs it as a
 * new box model and registers the first tile with the owner.
 */
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.SwingWorker;

import org.dreambot.api.methods.map.Tile;

class ImplingTileWorker extends SwingWorker {

   final Implings.ImplingType implingType;
   final TaskMachine owner;

   ImplingTileWorker(TaskMachine owner, Implings.ImplingType implingType) {
      super();
      this.owner = owner;
      this.implingType = implingType;
   }

   @Override
   protected Object doInBackground() throws Exception {
      return this.loadTiles();
   }

   protected List<Tile> loadTiles() {
      try {
         return Implings.getImplingTiles(this.implingType);
      } catch (Throwable e) {
         // Any failure while fetching gives an empty list, so done leaves the box empty and adds
         // no tile.
         return Collections.emptyList();
      }
   }

   @Override
   protected void done() {
      try {
         // get returns the list from doInBackground, which has already finished when done runs.
         List<Tile> tiles = (List<Tile>) this.get();
         JComboBox box = TaskMachine.getTileBox(this.owner);
         Object[] items = tiles.toArray(new Tile[0]);
         DefaultComboBoxModel model = new DefaultComboBoxModel<>(items);
         box.setModel(model);

         // Pick the first loaded tile by default
         if (!tiles.isEmpty()) {
            // The tile is registered before the box is selected, so the owner holds it even if
            // selecting has side effects.
            TaskMachine.addTile(this.owner, tiles.get(0));
            box.setSelectedIndex(0);
         }
      } catch (Exception e) {
      }
   }
}
