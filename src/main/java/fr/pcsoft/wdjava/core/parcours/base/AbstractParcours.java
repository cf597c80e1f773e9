/*
 * Drives a step-by-step traversal in which each call to testParcours reports whether another step
 * exists and, if so, moves to it. The first call runs setup and then initialize, then asks
 * checkFirstForward or checkFirstBackward depending on forward, while every later call asks
 * checkForward or checkBackward. Subclasses supply the checks and the move, and this class fixes
 * their order.
 */
package fr.pcsoft.wdjava.core.parcours.base;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class AbstractParcours implements IWDParcours {

    protected WDObjet firstObject = null;

    protected WDObjet lastObject = null;

    protected WDObjet conditionObject = null;

    protected WDObjet currentObject = null;

    protected long count = 0L;

    protected boolean forward = true;

    /**
     * Set on the first testParcours call and never reset here, so setup and initialize run once
     * per instance.
     */
    private boolean started = false;

    protected boolean stopOnEmpty = false;

    protected AbstractParcours(WDObjet first,
                               WDObjet last,
                               WDObjet current,
                               WDObjet condition,
                               boolean direction,
                               boolean stopOnEmpty) {
        this.firstObject = first;
        this.lastObject = last;
        this.currentObject = current;
        this.forward = direction;
        this.stopOnEmpty = stopOnEmpty;
        this.conditionObject = condition;
    }

    public abstract void initialize();

    public abstract void setup();

    public abstract boolean checkFirstForward();

    public abstract boolean checkFirstBackward();

    public abstract boolean checkForward();

    public abstract boolean checkBackward();

    public abstract void advance();

    /**
     * conditionObject, count and started are left as they are.
     */
    @Override
    public void release() {
        this.firstObject = null;
        this.lastObject = null;
        this.currentObject = null;
    }

    @Override
    public boolean testParcours() {
        boolean result = false;
        if (!this.started) {
            // Les sous-classes finissent leur construction avant la préparation du parcours.
            setup();
            initialize();
            this.started = true;
            if (this.forward) {
                result = checkFirstForward();
            } else {
                result = checkFirstBackward();
            }
        } else if (this.forward) {
            result = checkForward();
        } else {
            result = checkBackward();
        }
        // advance runs only after a successful check, so count equals the number of true results,
        // and a false result leaves count unchanged.
        if (result) {
            this.count++;
            advance();
        }
        return result;
    }
}
