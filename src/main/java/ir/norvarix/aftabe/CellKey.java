package ir.norvarix.aftabe;

/**
 * Used as a map key; equality and hash depend only on the built string.
 */
class CellKey {
    String key;

    CellKey(int level, int row, int col) {
        // Commas keep parts apart so level 1 row 12 differs from level 11 row 2.
        key = "_" + level + "," + row + "," + col;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CellKey cellKey = (CellKey) o;

        if (key != null ? !key.equals(cellKey.key) : cellKey.key != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return key;
    }
}
