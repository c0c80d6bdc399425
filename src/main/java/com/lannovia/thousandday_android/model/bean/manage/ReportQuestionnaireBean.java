/*
 * Describes a questionnaire for one baby: the baby, center and carer text, a list of questions,
 * and a list of name/value classification options. Each QuestionnaireInfo is one question, with
 * its title, ids, required flag, type code and list of answers. Each QuesInfoBean is one answer,
 * with a title, a name and a jump value. Data is therefore nested three levels deep: the bean
 * holds questions, and each question holds its answers. Both top-level lists are kept by reference
 * and start as null.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class ReportQuestionnaireBean {

    private String baby_id;
    private String baby_center;
    private String baby_name;
    private String carer_id;
    private String docker_id;
    private String carer_name;
    /**
     * This stays null until setQuestionnaire_info is called; no empty list is created here.
     */
    private List<QuestionnaireInfo> questionnaire_info;
    private List<ClassificationType> classification_type;

    public String getBaby_center() {
        return baby_center;
    }

    public String getBaby_id() {
        return baby_id;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public String getCarer_id() {
        return carer_id;
    }

    public String getCarer_name() {
        return carer_name;
    }

    public List<ClassificationType> getClassification_type() {
        return classification_type;
    }

    public String getDocker_id() {
        return docker_id;
    }

    public List<QuestionnaireInfo> getQuestionnaire_info() {
        return questionnaire_info;
    }

    public void setBaby_center(String baby_center) {
        this.baby_center = baby_center;
    }

    public void setBaby_id(String baby_id) {
        this.baby_id = baby_id;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setCarer_id(String carer_id) {
        this.carer_id = carer_id;
    }

    public void setCarer_name(String carer_name) {
        this.carer_name = carer_name;
    }

    public void setClassification_type(List<ClassificationType> classification_type) {
        this.classification_type = classification_type;
    }

    public void setDocker_id(String docker_id) {
        this.docker_id = docker_id;
    }

    public void setQuestionnaire_info(List<QuestionnaireInfo> questionnaire_info) {
        this.questionnaire_info = questionnaire_info;
    }

    /**
     * The class is static, so a question can be built without an outer bean. Its answer list is
     * likewise null until setQues_info is called.
     */
    public static class QuestionnaireInfo {

        private String ques_title;
        /**
         * ques_id and problem_id have getters but no setters. No method of this class writes them,
         * so they stay null unless filled by other means.
         */
        private String ques_id;
        private String problem_id;
        /**
         * is_must is an int flag rather than a boolean. The class never tests it, so any value,
         * not just 0 and 1, is stored as given.
         */
        private int is_must;
        /**
         * The question type is an int code for which this class defines no values; 0 is both the
         * default and a storable value.
         */
        private int type;
        private List<QuesInfoBean> ques_info;

        public int getIs_must() {
            return is_must;
        }

        public String getProblem_id() {
            return problem_id;
        }

        public String getQues_id() {
            return ques_id;
        }

        public List<QuesInfoBean> getQues_info() {
            return ques_info;
        }

        public String getQues_title() {
            return ques_title;
        }

        public int getType() {
            return type;
        }

        public void setIs_must(int is_must) {
            this.is_must = is_must;
        }

        public void setQues_info(List<QuesInfoBean> ques_info) {
            this.ques_info = ques_info;
        }

        public void setQues_title(String ques_title) {
            this.ques_title = ques_title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * This class is nested inside QuestionnaireInfo and is static. From outside it is named
         * QuestionnaireInfo.QuesInfoBean, and it needs no enclosing instance.
         */
        public static class QuesInfoBean {

            private String answer_title;
            private String answer_name;
            /**
             * answer_jump is kept as opaque text; nothing here resolves it against ques_id or
             * problem_id.
             */
            private String answer_jump;

            public String getAnswer_jump() {
                return answer_jump;
            }

            public String getAnswer_name() {
                return answer_name;
            }

            public String getAnswer_title() {
                return answer_title;
            }

            public void setAnswer_jump(String answer_jump) {
                this.answer_jump = answer_jump;
            }

            public void setAnswer_name(String answer_name) {
                this.answer_name = answer_name;
            }

            public void setAnswer_title(String answer_title) {
                this.answer_title = answer_title;
            }
        }
    }

    /**
     * A name/value pair, both strings. The outer list keeps entries in the order they were given
     * and allows duplicates, since it is a plain List.
     */
    public static class ClassificationType {

        private String value;
        private String name;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
