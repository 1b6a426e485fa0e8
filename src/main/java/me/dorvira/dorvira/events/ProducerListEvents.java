/*
 * Carries a mode string plus, depending on the constructor, a list position, a fragmentCall string
 * and a selected Beat. Five constructors fill different subsets. Fields a constructor skips keep
 * their defaults: null for the strings and Beat, 0 for position. All of them can be set later.
 */
package me.dorvira.dorvira.events;

import me.dorvira.dorvira.rest.objects.Beat;

public class ProducerListEvents {

        /**
         * Leaves selectedRap and fragmentCall null.
         */
        public ProducerListEvents(String mode, int position) {
                this.mode = mode;
                this.position = position;

        }

        /**
         * Leaves position at 0 and fragmentCall null, so readers cannot tell an unset position
         * from a real first item.
         */
        public ProducerListEvents(String mode, Beat selectedRap) {
                this.selectedRap = selectedRap;
                this.mode = mode;
        }

        Beat selectedRap;
        private String mode;
        private int position;

    /**
     * Every field keeps its default until a setter is called.
     */
    public ProducerListEvents() {

    }

        public ProducerListEvents(String mode, int position, String fragmentCall) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;

    }

        /**
         * The only constructor that sets all four fields at once.
         */
        public ProducerListEvents(String mode, int position, String fragmentCall, Beat selectedRap) {
        this.mode = mode;
        this.position = position;
        this.fragmentCall = fragmentCall;
        this.selectedRap = selectedRap;

    }

        public String getFragmentCall() {
        return fragmentCall;
    }

        public void setFragmentCall(String fragmentCall) {
        this.fragmentCall = fragmentCall;
    }

        private String fragmentCall;
        public String getMode() {
                return mode;
        }

        public void setMode(String mode) {
                this.mode = mode;
        }

        public int getPosition() {
                return position;
        }

        public void setPosition(int position) {
                this.position = position;
        }

    public Beat getSelectedRap() {
        return selectedRap;
    }

    public void setSelectedRap(Beat selectedRap) {
        this.selectedRap = selectedRap;
    }
}
